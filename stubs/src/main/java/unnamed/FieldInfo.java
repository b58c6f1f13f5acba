// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: a field header, its type code and its id. Type 0 is the stop marker.
package unnamed;

public class FieldInfo {
    public final byte type;
    public final int id;

    public FieldInfo(byte type, int id) {
        this.type = type;
        this.id = id;
    }
}
