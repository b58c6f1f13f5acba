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
 * Three optional fields with ids 1 to 3: two strings and a 64-bit time.
 */
public class TEcardItem implements bag {
    private String type;
    
    private String amount;
    
    private Long time;
    
    public String getAmount() {
        return amount;
    }
    
    /**
     * Returns null when time was absent. Unboxing that value throws NullPointerException.
     */
    public Long getTime() {
        return time;
    }
    
    public String getType() {
        return type;
    }
    
    // Field type codes: 0 = stop, 10 = i64, 11 = string
    @Override
    public void read(bap iprot) throws bah {
        // Reads until the stop code. Unknown ids and mismatched type codes go to bar.a, and the
        // field keeps its previous value.
        while (true) {
            bal schemeField = iprot.Fo();
            if (schemeField.abg == 0) {
                break;
            }
            switch (schemeField.bsB) {
                case 1:
                    if (schemeField.abg == 11) {
                        this.type = iprot.readString();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 2:
                    if (schemeField.abg == 11) {
                        this.amount = iprot.readString();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 3:
                    if (schemeField.abg == 10) {
                        this.time = iprot.Fz();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                default:
                    bar.a(iprot, schemeField.abg);
            }
            iprot.Fp();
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
    
    public void validate() throws bah {
    }
    
    @Override
    public void write(bap oprot) throws bah {
        validate();
        
        if (this.type != null) {
            oprot.a(_META[0]);
            oprot.writeString(this.type);
            oprot.Ff();
        }
        if (this.amount != null) {
            oprot.a(_META[1]);
            oprot.writeString(this.amount);
            oprot.Ff();
        }
        // time is written with aW, which pairs with code 10 in _META[2] and with Fz in read. A
        // null time is left out entirely.
        if (this.time != null) {
            oprot.a(_META[2]);
            oprot.aW(this.time);
            oprot.Ff();
        }
        oprot.Fg();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException,
        ClassNotFoundException {
        // A bah becomes an IOException that keeps only the message.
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
    
    public static bal[] _META = new bal[] {
        new bal((byte) 11, (short) 1), new bal((byte) 11, (short) 2),
        new bal((byte) 10, (short) 3) };
    
}
