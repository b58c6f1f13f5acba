package com.belnevia.scc.api.open.ecard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.bag;
import unnamed.bah;
import unnamed.bak;
import unnamed.bal;
import unnamed.bam;
import unnamed.bap;
import unnamed.bar;
import unnamed.bau;

/**
 * Four optional fields with ids 1 to 4: two nested structs and two lists of structs.
 */
public class TEcardHomePage implements bag {
    private TEcardBasic basic;
    
    private List<TEcardItem> ecardItems;
    
    private List<TSimpleEcardMonth> ecardMonths;
    
    private TEcardConfig config;
    
    public TEcardBasic getBasic() {
        return basic;
    }
    
    public TEcardConfig getConfig() {
        return config;
    }
    
    /**
     * Returns the stored list itself, not a copy, so changes made through it appear in the next
     * write.
     */
    public List<TEcardItem> getEcardItems() {
        return ecardItems;
    }
    
    public List<TSimpleEcardMonth> getEcardMonths() {
        return ecardMonths;
    }
    
    // Field type codes: 0 = stop, 12 = struct, 15 = list
    @Override
    public void read(bap iprot) throws bah {
        // Fields missing from the input keep their current values. A nested struct or list that is
        // present is replaced by a new instance, never merged into the old one.
        while (true) {
            bal schemeField = iprot.Fo();
            if (schemeField.abg == 0) {
                break;
            }
            switch (schemeField.bsB) {
                case 1:
                    if (schemeField.abg == 12) {
                        this.basic = new TEcardBasic();
                        this.basic.read(iprot);
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 2:
                    if (schemeField.abg == 15) {
                        bam itemList = iprot.Fs();
                        // The capacity comes straight from the list header. A negative size makes
                        // the ArrayList constructor throw IllegalArgumentException.
                        this.ecardItems = new ArrayList<TEcardItem>(itemList.size);
                        // Exactly size elements are read before Ft, so the element count must
                        // match the header.
                        for (int i = 0; i < itemList.size; ++i) {
                            TEcardItem item;
                            item = new TEcardItem();
                            item.read(iprot);
                            this.ecardItems.add(item);
                        }
                        iprot.Ft();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 3:
                    if (schemeField.abg == 15) {
                        bam monthList = iprot.Fs();
                        this.ecardMonths = new ArrayList<TSimpleEcardMonth>(monthList.size);
                        for (int i = 0; i < monthList.size; ++i) {
                            TSimpleEcardMonth month;
                            month = new TSimpleEcardMonth();
                            month.read(iprot);
                            this.ecardMonths.add(month);
                        }
                        iprot.Ft();
                    } else {
                        bar.a(iprot, schemeField.abg);
                    }
                    break;
                case 4:
                    if (schemeField.abg == 12) {
                        this.config = new TEcardConfig();
                        this.config.read(iprot);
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
    
    public void setBasic(TEcardBasic basic) {
        this.basic = basic;
    }
    
    public void setConfig(TEcardConfig config) {
        this.config = config;
    }
    
    /**
     * Stores the caller's list reference as-is; later changes to that list affect what write
     * sends.
     */
    public void setEcardItems(List<TEcardItem> ecardItems) {
        this.ecardItems = ecardItems;
    }
    
    public void setEcardMonths(List<TSimpleEcardMonth> ecardMonths) {
        this.ecardMonths = ecardMonths;
    }
    
    public void validate() throws bah {
    }
    
    @Override
    public void write(bap oprot) throws bah {
        validate();
        
        if (this.basic != null) {
            oprot.a(_META[0]);
            this.basic.write(oprot);
            oprot.Ff();
        }
        if (this.ecardItems != null) {
            oprot.a(_META[1]);
            {
                // Element code 12 must match what read expects for these lists. Every element is
                // written, so a null element throws NullPointerException at item.write.
                oprot.a(new bam((byte) 12,
                    this.ecardItems.size()));
                for (TEcardItem item : this.ecardItems) {
                    item.write(oprot);
                }
                oprot.Fi();
            }
            oprot.Ff();
        }
        if (this.ecardMonths != null) {
            oprot.a(_META[2]);
            {
                oprot.a(new bam((byte) 12,
                    this.ecardMonths.size()));
                for (TSimpleEcardMonth month : this.ecardMonths) {
                    month.write(oprot);
                }
                oprot.Fi();
            }
            oprot.Ff();
        }
        // The nested config writes its own stop code, so it must come before the outer Fg.
        if (this.config != null) {
            oprot.a(_META[3]);
            this.config.write(oprot);
            oprot.Ff();
        }
        oprot.Fg();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException,
        ClassNotFoundException {
        // A bah from read becomes an IOException that carries only its message; the cause is
        // dropped.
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
        new bal((byte) 12, (short) 1),
        new bal((byte) 15, (short) 2),
        new bal((byte) 15, (short) 3),
        new bal((byte) 12, (short) 4) };
    
}
