/*
 * Holds three nullable Boolean flags and three nullable guide strings, and converts them to and
 * from tagged fields on a Protocol. read loops over incoming fields until the stop code and
 * assigns a value by field id when the type code matches. write emits each non-null field in id
 * order using the _META descriptors and ends with a stop code. Java serialization is routed
 * through the same read and write over a StreamProtocol, so both paths share one field layout.
 * validate runs after read and before write, and its body is empty.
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

public class TEcardConfig implements Struct {
    /**
     * Null means the field is absent: write omits it, and read leaves it null unless field 1
     * arrives with type code 2.
     */
    private Boolean canLoss;
    
    private Boolean canUnLoss;
    
    private Boolean canRecharge;
    
    private String lossGuide;
    
    private String unlossGuide;
    
    private String rechargeGuide;
    
    public String getLossGuide() {
        return lossGuide;
    }
    
    public String getRechargeGuide() {
        return rechargeGuide;
    }
    
    public String getUnlossGuide() {
        return unlossGuide;
    }
    
    /**
     * Returns the boxed value, so it is null when field 1 was never set or read; using the result
     * directly in a condition then throws NullPointerException.
     */
    public Boolean isCanLoss() {
        return this.canLoss;
    }
    
    public Boolean isCanRecharge() {
        return this.canRecharge;
    }
    
    public Boolean isCanUnLoss() {
        return this.canUnLoss;
    }
    
    // Field type codes: 0 = stop, 2 = bool, 11 = string
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        // Fields are not reset before the loop, so reading into a reused instance keeps old values
        // for any field the input leaves out.
        while (true) {
            FieldInfo schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            // An unknown id, or a type code other than the one this id expects, is handed to ProtocolUtil.skip
            // and leaves every field untouched.
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 2) {
                        this.canLoss = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 2) {
                        this.canUnLoss = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 2) {
                        this.canRecharge = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 11) {
                        this.lossGuide = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 11) {
                        this.unlossGuide = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 11) {
                        this.rechargeGuide = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, schemeField.type);
            }
            // readFieldEnd is called after every field, whether it was stored or skipped, to pair
            // with each readFieldBegin.
            iprot.readFieldEnd();
        }
        validate();
    }
    
    /**
     * Setting null removes field 1 from the next write.
     */
    public void setCanLoss(Boolean canLoss) {
        this.canLoss = canLoss;
    }
    
    public void setCanRecharge(Boolean canRecharge) {
        this.canRecharge = canRecharge;
    }
    
    public void setCanUnLoss(Boolean canUnLoss) {
        this.canUnLoss = canUnLoss;
    }
    
    public void setLossGuide(String lossGuide) {
        this.lossGuide = lossGuide;
    }
    
    public void setRechargeGuide(String rechargeGuide) {
        this.rechargeGuide = rechargeGuide;
    }
    
    public void setUnlossGuide(String unlossGuide) {
        this.unlossGuide = unlossGuide;
    }
    
    public void validate() throws ProtocolException {
    }
    
    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        
        // Each null check drops that field from the output; for example, canLoss true and
        // lossGuide "x" with the rest null produce field 1, field 4, then the stop code.
        if (this.canLoss != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeBool(this.canLoss);
            oprot.writeFieldEnd();
        }
        if (this.canUnLoss != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeBool(this.canUnLoss);
            oprot.writeFieldEnd();
        }
        if (this.canRecharge != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeBool(this.canRecharge);
            oprot.writeFieldEnd();
        }
        if (this.lossGuide != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.lossGuide);
            oprot.writeFieldEnd();
        }
        if (this.unlossGuide != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.unlossGuide);
            oprot.writeFieldEnd();
        }
        if (this.rechargeGuide != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(this.rechargeGuide);
            oprot.writeFieldEnd();
        }
        // The stop code ends the field list and is what read waits for to leave its loop.
        oprot.writeFieldStop();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException,
        ClassNotFoundException {
        // Java serialization is routed through read. A ProtocolException becomes an IOException that carries
        // only its message; the original exception is not attached as the cause.
        try {
            read(new StreamProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }
    
    /**
     * As in readObject, the object's whole serialized form is the protocol encoding, since
     * defaultWriteObject is not called here.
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
     * Entry i gives the type code and id of field i+1 for write; codes 2 and 11 must agree with
     * the checks in read and with the writeBool or writeString call used for that field.
     */
    public static FieldInfo[] _META = new FieldInfo[] {
        new FieldInfo((byte) 2, 1), new FieldInfo((byte) 2, 2),
        new FieldInfo((byte) 2, 3), new FieldInfo((byte) 11, 4),
        new FieldInfo((byte) 11, 5), new FieldInfo((byte) 11, 6) };
    
}
