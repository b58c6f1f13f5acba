// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: a list header, its element type code and its size.
package unnamed;

public class ListHeader {
    public final byte elemType;
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
