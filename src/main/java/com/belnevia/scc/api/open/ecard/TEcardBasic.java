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

/**
 * The card's basic details, a nested struct of TEcardHomePage (field 1). Nothing here names a
 * field of it, so it holds none.
 */
public class TEcardBasic implements Struct {
    
    // Field type codes: 0 = stop
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        // Every field is skipped up to the stop code.
        while (true) {
            FieldInfo schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            ProtocolUtil.skip(iprot, schemeField.type);
            iprot.readFieldEnd();
        }
        validate();
    }
    
    public void validate() throws ProtocolException {
    }
    
    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        
        oprot.writeFieldStop();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException,
        ClassNotFoundException {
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
    
}
