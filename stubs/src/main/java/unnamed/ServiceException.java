// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: an error that a service returns; its message travels as field 1, a string.
package unnamed;

public class ServiceException extends Exception implements Struct {
    private static final long serialVersionUID = 1L;

    private static final FieldInfo MESSAGE = new FieldInfo((byte) 11, 1);

    private String message;

    public ServiceException() {
    }

    public ServiceException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void read(Protocol iprot) throws ProtocolException {
        FieldInfo field;
        while ((field = iprot.readFieldBegin()).type != 0) {
            if (field.id == MESSAGE.id && field.type == MESSAGE.type) {
                message = iprot.readString();
            } else {
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    public void write(Protocol oprot) throws ProtocolException {
        if (message != null) {
            oprot.writeFieldBegin(MESSAGE);
            oprot.writeString(message);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
}
