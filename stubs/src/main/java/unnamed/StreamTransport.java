// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: moves bytes to and from a stream, or a socket's pair of streams.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamTransport {
    private final InputStream in;
    private final OutputStream out;

    public StreamTransport(InputStream in) {
        this(in, null);
    }

    public StreamTransport(OutputStream out) {
        this(null, out);
    }

    public StreamTransport(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    /** Fills buf from its start with exactly len bytes. */
    public void readFully(byte[] buf, int len) throws ProtocolException {
        try {
            for (int got = 0, n; got < len; got += n) {
                n = in.read(buf, got, len - got);
                if (n < 0) {
                    throw new ProtocolException("stream ended after " + got + " of " + len + " bytes");
                }
            }
        } catch (IOException e) {
            throw new ProtocolException(e.toString());
        }
    }

    public void write(byte[] buf, int len) throws ProtocolException {
        try {
            out.write(buf, 0, len);
        } catch (IOException e) {
            throw new ProtocolException(e.toString());
        }
    }

    public void flush() throws ProtocolException {
        try {
            out.flush();
        } catch (IOException e) {
            throw new ProtocolException(e.toString());
        }
    }
}
