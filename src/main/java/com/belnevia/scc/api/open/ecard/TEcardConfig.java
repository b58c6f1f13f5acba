package com.belnevia.scc.api.open.ecard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.bag;
import unnamed.bah;
import unnamed.bak;
import unnamed.bal;
import unnamed.bap;
import unnamed.bar;
import unnamed.bau;

/**
 * Serializable record of six optional fields with ids 1 to 6. Any field may be null, and write
 * treats a null field as absent.
 */
public class TEcardConfig implements bag {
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
     * Returns the boxed value, which is null when the field was never set or read. Unboxing it in
     * a condition then throws NullPointerException.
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
    public void read(bap iprot) throws bah {
        // Reads fields until the stop code. Fields are not cleared first, so a field missing from
        // the input keeps its current value.
        while (true) {
            bal schemeField = iprot.Fo();
            if (schemeField.abg == 0) {
                break;
            }
            // An unknown id, or a type code other than the one this id expects, is handed to bar.a
            // and leaves every field untouched.
            switch (schemeField.bsB) {
                case 1:
                    if (schemeField.abg == 2) {
                        this.canLoss = iprot.Fw();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 2:
                    if (schemeField.abg == 2) {
                        this.canUnLoss = iprot.Fw();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 3:
                    if (schemeField.abg == 2) {
                        this.canRecharge = iprot.Fw();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 4:
                    if (schemeField.abg == 11) {
                        this.lossGuide = iprot.readString();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 5:
                    if (schemeField.abg == 11) {
                        this.unlossGuide = iprot.readString();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 6:
                    if (schemeField.abg == 11) {
                        this.rechargeGuide = iprot.readString();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                default:
                    bar.a(iprot, schemeField.abg);
            }
            iprot.Fp();
        }
        // validate checks nothing, so every field may still be null after reading.
        validate();
    }
    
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
    
    public void validate() throws bah {
    }
    
    @Override
    public void write(bap oprot) throws bah {
        validate();
        
        // A null field is not written at all, not even as a default, so null comes back as absent
        // after a round trip.
        if (this.canLoss != null) {
            oprot.a(_META[0]);
            oprot.bt(this.canLoss);
            oprot.Ff();
        }
        if (this.canUnLoss != null) {
            oprot.a(_META[1]);
            oprot.bt(this.canUnLoss);
            oprot.Ff();
        }
        if (this.canRecharge != null) {
            oprot.a(_META[2]);
            oprot.bt(this.canRecharge);
            oprot.Ff();
        }
        if (this.lossGuide != null) {
            oprot.a(_META[3]);
            oprot.writeString(this.lossGuide);
            oprot.Ff();
        }
        if (this.unlossGuide != null) {
            oprot.a(_META[4]);
            oprot.writeString(this.unlossGuide);
            oprot.Ff();
        }
        if (this.rechargeGuide != null) {
            oprot.a(_META[5]);
            oprot.writeString(this.rechargeGuide);
            oprot.Ff();
        }
        oprot.Fg();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException,
        ClassNotFoundException {
        // Java serialization is routed through read. A bah becomes an IOException that carries
        // only its message; the original exception is not attached as the cause.
        try {
            read(new bak(new bau(stream)));
        } catch (bah te) {
            throw new IOException(te.getMessage());
        }
    }
    
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new bak(new bau(stream)));
        } catch (bah te) {
            throw new IOException(te.getMessage());
        }
    }
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Entry i describes the i-th field written. Each type code here must match the code read
     * expects for the same id, or the reader will not assign that field.
     */
    public static bal[] _META = new bal[] {
        new bal((byte) 2, (short) 1), new bal((byte) 2, (short) 2),
        new bal((byte) 2, (short) 3), new bal((byte) 11, (short) 4),
        new bal((byte) 11, (short) 5), new bal((byte) 11, (short) 6) };
    
}
