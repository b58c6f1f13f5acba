// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: a call sends the method name and its argument fields, and its reply opens
// with the same method name.
package unnamed;

public class BaseClient {
    protected Protocol iprot_;
    protected Protocol oprot_;
    private String method_;

    public BaseClient(Protocol iprot, Protocol oprot) {
        this.iprot_ = iprot;
        this.oprot_ = oprot;
    }

    protected void sendBegin(String method) throws ProtocolException {
        method_ = method;
        oprot_.writeString(method);
    }

    protected void sendEnd() throws ProtocolException {
        oprot_.flush();
    }

    protected void receiveBegin() throws ProtocolException {
        String method = iprot_.readString();
        if (!method.equals(method_)) {
            throw new ProtocolException("reply to " + method + ", but " + method_ + " was sent");
        }
    }

    protected void receiveEnd() {
    }
}
