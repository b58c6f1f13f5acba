/*
 * Combines a TEcardBasic, a list of TEcardItem, a list of TSimpleEcardMonth and a TEcardConfig
 * into one struct carried as four tagged fields. read dispatches by field id and hands nested
 * structs and every list element to their own read on the same Protocol, so each nested decoder
 * consumes its fields and stop code before control returns here. write mirrors this, emitting a
 * ListHeader with element code 12 and the element count ahead of each list. Null members are left
 * out of the output, and Java serialization is routed through read and write.
 */
package com.belnevia.scc.api.open.ecard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Struct;
import unnamed.ProtocolException;
import unnamed.StreamProtocol;
import unnamed.FieldInfo;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TEcardHomePage implements Struct {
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
     * Returns the stored list itself, so changes made through it show up in the next write;
     * setEcardItems likewise keeps the caller's reference.
     */
    public List<TEcardItem> getEcardItems() {
        return ecardItems;
    }
    
    public List<TSimpleEcardMonth> getEcardMonths() {
        return ecardMonths;
    }
    
    // Field type codes: 0 = stop, 12 = struct, 15 = list
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldInfo schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 12) {
                        // A fresh TEcardBasic is created each time field 1 arrives, so a repeated
                        // field 1 replaces the earlier object rather than merging into it.
                        this.basic = new TEcardBasic();
                        this.basic.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 15) {
                        ListHeader itemList = iprot.readListBegin();
                        // The header size sets the initial capacity; a negative size makes the
                        // ArrayList constructor throw IllegalArgumentException.
                        this.ecardItems = new ArrayList<TEcardItem>(itemList.size);
                        // Exactly size elements are read before readListEnd, so the element count must
                        // match the header.
                        for (int i = 0; i < itemList.size; ++i) {
                            TEcardItem item = new TEcardItem();
                            item.read(iprot);
                            this.ecardItems.add(item);
                        }
                        // readListEnd closes the list before readFieldEnd closes field 2.
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 15) {
                        ListHeader monthList = iprot.readListBegin();
                        // Same pattern as field 2: capacity from the header count, then that many
                        // TSimpleEcardMonth structs read in turn.
                        this.ecardMonths = new ArrayList<TSimpleEcardMonth>(monthList.size);
                        for (int i = 0; i < monthList.size; ++i) {
                            TSimpleEcardMonth month = new TSimpleEcardMonth();
                            month.read(iprot);
                            this.ecardMonths.add(month);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 12) {
                        // The nested config read stops at its own stop code, leaving the stream at
                        // this struct's next field.
                        this.config = new TEcardConfig();
                        this.config.read(iprot);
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
    
    public void setBasic(TEcardBasic basic) {
        this.basic = basic;
    }
    
    public void setConfig(TEcardConfig config) {
        this.config = config;
    }
    
    public void setEcardItems(List<TEcardItem> ecardItems) {
        this.ecardItems = ecardItems;
    }
    
    public void setEcardMonths(List<TSimpleEcardMonth> ecardMonths) {
        this.ecardMonths = ecardMonths;
    }
    
    public void validate() throws ProtocolException {
    }
    
    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        
        if (this.basic != null) {
            oprot.writeFieldBegin(_META[0]);
            this.basic.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.ecardItems != null) {
            oprot.writeFieldBegin(_META[1]);
            {
                // The header's element code 12 marks struct elements, and the count comes from
                // size(). For three items the output is field 2, header (12, 3), three item
                // structs each ending in its own stop code, then the field end. A null element
                // throws NullPointerException at item.write.
                oprot.writeListBegin(new ListHeader((byte) 12,
                    this.ecardItems.size()));
                for (TEcardItem item : this.ecardItems) {
                    item.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.ecardMonths != null) {
            oprot.writeFieldBegin(_META[2]);
            {
                // Months follow the same layout as items, so an empty list still writes a header
                // with count 0 and no elements.
                oprot.writeListBegin(new ListHeader((byte) 12,
                    this.ecardMonths.size()));
                for (TSimpleEcardMonth month : this.ecardMonths) {
                    month.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        // The nested config writes its own stop code, so it must come before the outer writeFieldStop.
        if (this.config != null) {
            oprot.writeFieldBegin(_META[3]);
            this.config.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException,
        ClassNotFoundException {
        // A ProtocolException from read becomes an IOException that carries only its message; the cause is
        // dropped.
        try {
            read(new StreamProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }
    
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new StreamProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Codes 12 and 15 here mark fields 1 and 4 as structs and fields 2 and 3 as lists, matching
     * the type checks in read.
     */
    public static FieldInfo[] _META = new FieldInfo[] {
        new FieldInfo((byte) 12, 1),
        new FieldInfo((byte) 15, 2),
        new FieldInfo((byte) 15, 3),
        new FieldInfo((byte) 12, 4) };
    
}
