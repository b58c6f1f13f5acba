// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: a failure to read or write the field stream.
package unnamed;

public class ProtocolException extends Exception {
    private static final long serialVersionUID = 1L;

    public ProtocolException(String message) {
        super(message);
    }
}
