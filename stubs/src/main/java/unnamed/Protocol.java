// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: the reads and writes of a field stream.
package unnamed;

public interface Protocol {
    FieldInfo readFieldBegin() throws ProtocolException;

    void readFieldEnd() throws ProtocolException;

    ListHeader readListBegin() throws ProtocolException;

    void readListEnd() throws ProtocolException;

    boolean readBool() throws ProtocolException;

    int readI32() throws ProtocolException;

    long readI64() throws ProtocolException;

    double readDouble() throws ProtocolException;

    String readString() throws ProtocolException;

    void writeFieldBegin(FieldInfo field) throws ProtocolException;

    void writeFieldEnd() throws ProtocolException;

    void writeFieldStop() throws ProtocolException;

    void writeListBegin(ListHeader list) throws ProtocolException;

    void writeListEnd() throws ProtocolException;

    void writeBool(boolean value) throws ProtocolException;

    void writeI32(int value) throws ProtocolException;

    void writeI64(long value) throws ProtocolException;

    void writeDouble(double value) throws ProtocolException;

    void writeString(String value) throws ProtocolException;

    void flush() throws ProtocolException;
}
