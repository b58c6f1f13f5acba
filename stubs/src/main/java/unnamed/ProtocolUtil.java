// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: skips a value that a reader doesn't expect.
package unnamed;

public class ProtocolUtil {
    /** Reads and drops one value of the given type code. */
    public static void skip(Protocol prot, byte type) throws ProtocolException {
        switch (type) {
            case 2: // bool
                prot.readBool();
                break;
            case 4: // double
                prot.readDouble();
                break;
            case 8: // i32
                prot.readI32();
                break;
            case 10: // i64
                prot.readI64();
                break;
            case 11: // string
                prot.readString();
                break;
            case 12: { // struct, up to its stop marker
                FieldInfo field;
                while ((field = prot.readFieldBegin()).type != 0) {
                    skip(prot, field.type);
                    prot.readFieldEnd();
                }
                break;
            }
            case 15: { // list
                ListHeader list = prot.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(prot, list.elemType);
                }
                prot.readListEnd();
                break;
            }
            default:
                throw new ProtocolException("cannot skip a value of type " + type);
        }
    }
}
