/*
 * Carries one entry as a type string, an amount string and a Long time, encoded as fields 1 to 3.
 * read assigns each field when its type code matches, and validate runs after read and before
 * write. write emits only the non-null fields in id order, then a stop code. TEcardHomePage reads
 * and writes these structs as elements of its item list.
 */
package com.belnevia.scc.api.open.ecard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Struct;
import unnamed.ProtocolException;
import unnamed.StreamProtocol;
import unnamed.FieldInfo;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TEcardItem implements Struct {
    private String type;
    
    /**
     * amount travels as a string with code 11, so no numeric parsing or format check is applied to
     * it here.
     */
    private String amount;
    
    private Long time;
    
    public String getAmount() {
        return amount;
    }
    
    /**
     * Returns the boxed Long, which is null when field 3 was never set or read.
     */
    public Long getTime() {
        return time;
    }
    
    public String getType() {
        return type;
    }
    
    // Field type codes: 0 = stop, 10 = i64, 11 = string
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        // Reads until the stop code. Unknown ids and mismatched type codes go to ProtocolUtil.skip, and the
        // field keeps its previous value.
        while (true) {
            FieldInfo schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 11) {
                        this.type = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        this.amount = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 10) {
                        // readI64 yields a long that autoboxes into the Long field, so time is
                        // never null after this branch.
                        this.time = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        validate();
    }
    
    public void setAmount(String amount) {
        this.amount = amount;
    }
    
    public void setTime(Long time) {
        this.time = time;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public void validate() throws ProtocolException {
    }
    
    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        
        // With type "a", amount null and time 5, the output is field 1, field 3, then the stop
        // code.
        if (this.type != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.type);
            oprot.writeFieldEnd();
        }
        if (this.amount != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.amount);
            oprot.writeFieldEnd();
        }
        // time is written with writeI64, which pairs with code 10 in _META[2] and with readI64 in read. A
        // null time is left out entirely.
        if (this.time != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.time);
            oprot.writeFieldEnd();
        }
        // The stop code is what ends the read loop of whichever struct decodes this one.
        oprot.writeFieldStop();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException,
        ClassNotFoundException {
        // A ProtocolException becomes an IOException that keeps only the message.
        try {
            read(new StreamProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }
    
    /**
     * Serialization writes only the protocol encoding, since no default field writing is done
     * here.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new StreamProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The three entries hold the type code and id for type, amount and time, in the order write
     * uses them.
     */
    public static FieldInfo[] _META = new FieldInfo[] {
        new FieldInfo((byte) 11, 1), new FieldInfo((byte) 11, 2),
        new FieldInfo((byte) 10, 3) };
    
}
