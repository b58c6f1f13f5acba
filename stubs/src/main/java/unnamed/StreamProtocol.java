// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: a plain binary encoding. A field header is its type byte, then a 2-byte id;
// the stop marker is a lone 0 byte. A list header is the element type byte, then a 4-byte size.
// bool is one byte; i32, i64 and double are big-endian; a string is its 4-byte UTF-8 length, then
// those bytes. The field and list end calls carry no bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public class StreamProtocol implements Protocol {
    private final StreamTransport trans;
    private final byte[] buf = new byte[8];

    public StreamProtocol(StreamTransport trans) {
        this.trans = trans;
    }

    /** Reads len bytes as one big-endian number. */
    private long readNumber(int len) throws ProtocolException {
        trans.readFully(buf, len);
        long value = 0;
        for (int i = 0; i < len; i++) {
            value = (value << 8) | (buf[i] & 0xff);
        }
        return value;
    }

    private void writeNumber(long value, int len) throws ProtocolException {
        for (int i = len - 1; i >= 0; i--, value >>>= 8) {
            buf[i] = (byte) value;
        }
        trans.write(buf, len);
    }

    public FieldInfo readFieldBegin() throws ProtocolException {
        byte type = (byte) readNumber(1);
        return new FieldInfo(type, type == 0 ? 0 : (short) readNumber(2));
    }

    public void readFieldEnd() {
    }

    public ListHeader readListBegin() throws ProtocolException {
        byte elemType = (byte) readNumber(1);
        return new ListHeader(elemType, readI32());
    }

    public void readListEnd() {
    }

    public boolean readBool() throws ProtocolException {
        return readNumber(1) != 0;
    }

    public int readI32() throws ProtocolException {
        return (int) readNumber(4);
    }

    public long readI64() throws ProtocolException {
        return readNumber(8);
    }

    public double readDouble() throws ProtocolException {
        return Double.longBitsToDouble(readI64());
    }

    public String readString() throws ProtocolException {
        byte[] bytes = new byte[readI32()];
        trans.readFully(bytes, bytes.length);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void writeFieldBegin(FieldInfo field) throws ProtocolException {
        writeNumber(field.type, 1);
        writeNumber(field.id, 2);
    }

    public void writeFieldEnd() {
    }

    public void writeFieldStop() throws ProtocolException {
        writeNumber(0, 1);
    }

    public void writeListBegin(ListHeader list) throws ProtocolException {
        writeNumber(list.elemType, 1);
        writeI32(list.size);
    }

    public void writeListEnd() {
    }

    public void writeBool(boolean value) throws ProtocolException {
        writeNumber(value ? 1 : 0, 1);
    }

    public void writeI32(int value) throws ProtocolException {
        writeNumber(value, 4);
    }

    public void writeI64(long value) throws ProtocolException {
        writeNumber(value, 8);
    }

    public void writeDouble(double value) throws ProtocolException {
        writeI64(Double.doubleToLongBits(value));
    }

    public void writeString(String value) throws ProtocolException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        trans.write(bytes, bytes.length);
    }

    public void flush() throws ProtocolException {
        trans.flush();
    }
}
