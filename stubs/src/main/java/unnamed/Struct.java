// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: a record that reads and writes itself as a field stream.
package unnamed;

public interface Struct extends java.io.Serializable {
    void read(Protocol iprot) throws ProtocolException;

    void write(Protocol oprot) throws ProtocolException;
}
