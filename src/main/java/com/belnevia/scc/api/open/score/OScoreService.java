/*
 * Blocking client for a remote score service with two calls. listNewScores sends one optional i64
 * argument, and listNextScores sends two optional i32 arguments; both decode a TScores struct from
 * the reply. Each Client method writes the method name and its arguments through the inherited
 * output protocol, ends them with a stop marker, and then reads reply fields until a field of type
 * 0 appears. In the reply, field 0 carries the result, field 1 carries a ServiceException that is
 * thrown, and other fields are skipped. Argument descriptors come from the shared static _META
 * table. Iface and AsyncIface describe the blocking and callback-based shapes of the two calls.
 */
package com.belnevia.scc.api.open.score;

import java.util.concurrent.Future;

import unnamed.ServiceException;
import unnamed.ProtocolException;
import unnamed.BaseClient;
import unnamed.AsyncCallback;
import unnamed.FieldInfo;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

public class OScoreService {
    /**
     * _META[0] describes the listNextScores arguments (ids 1 and 2, type 8, written with
     * writeI32), and _META[1] describes the listNewScores argument (id 1, type 10, written with
     * writeI64). The row order does not follow the order in which the methods are declared, so
     * each call must pick its row by index.
     */
    public static FieldInfo[][] _META = 
        { 
            {
                new FieldInfo((byte)0x08, 1),
                new FieldInfo((byte)0x08, 2),
            },
            {
                new FieldInfo((byte)0x0a, 1),
            }
        };

    public static interface Iface {
        public TScores listNewScores(Long updateAt) throws ServiceException, ProtocolException;

        public TScores listNextScores(Integer pageNo, Integer pageSize) throws ServiceException, ProtocolException;

    }

    public static interface AsyncIface {
        public Future<TScores> listNewScores(Long updateAt, AsyncCallback<TScores> callback) throws ProtocolException;

        public Future<TScores> listNextScores(Integer pageNo, Integer pageSize, AsyncCallback<TScores> callback) throws ProtocolException;

    }

    public static class Client 
        extends BaseClient implements Iface {

        /**
         * The one Protocol is passed as both input and output, so requests and replies go through
         * the same object.
         */
        public Client(Protocol prot) {
            super(prot, prot);
        }

        public TScores listNewScores(Long updateAt) 
            throws ServiceException, ProtocolException
        {
            sendBegin("listNewScores");
            // A null updateAt is left out of the request entirely instead of being sent as a
            // value, so the receiver sees no field 1.
            if(updateAt != null) {
                oprot_.writeFieldBegin(_META[1][0]);
                oprot_.writeI64(updateAt);
                oprot_.writeFieldEnd();
            }
            // The stop marker closes the argument list and must be written before sendEnd, since
            // the receiving field loop only ends on a type 0 field.
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            FieldInfo __field = null;
            // type 0 marks the end of the fields
            while((__field = iprot_.readFieldBegin()).type != 0) {
                switch(__field.id) {
                    // Field 0 holding a struct is the result, and it is returned as soon as it is
                    // decoded, without reading any later fields.
                    case 0: {
                        if(__field.type == 12) { // struct
                            TScores _result = new TScores();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    }
                    // Field 1 holding a struct is decoded into a ServiceException and thrown, so
                    // the server's error reaches the caller as a checked exception.
                    case 1: {
                        if(__field.type == 12) { // struct
                            ServiceException e = new ServiceException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            // This is reached only when the reply ended without a result field or an exception
            // field, so callers must handle a null TScores.
            return null;
        }

        public TScores listNextScores(Integer pageNo, Integer pageSize) 
            throws ServiceException, ProtocolException
        {
            sendBegin("listNextScores");
            // Each argument is sent only when it is non-null. For example, calling with (2, null)
            // sends field 1 = 2 and no field 2.
            if(pageNo != null) {
                oprot_.writeFieldBegin(_META[0][0]);
                oprot_.writeI32(pageNo);
                oprot_.writeFieldEnd();
            }
            if(pageSize != null) {
                oprot_.writeFieldBegin(_META[0][1]);
                oprot_.writeI32(pageSize);
                oprot_.writeFieldEnd();
            }
            oprot_.writeFieldStop();
            sendEnd();
            receiveBegin();
            FieldInfo __field = null;
            // type 0 marks the end of the fields
            while((__field = iprot_.readFieldBegin()).type != 0) {
                switch(__field.id) {
                    case 0: {
                        if(__field.type == 12) { // struct
                            TScores _result = new TScores();
                            _result.read(iprot_);
                            return _result;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    }
                    case 1: {
                        if(__field.type == 12) { // struct
                            ServiceException e = new ServiceException();
                            e.read(iprot_);
                            throw e;
                        } else {
                            ProtocolUtil.skip(iprot_, __field.type);
                        }
                        break;
                    }
                    default: {
                        ProtocolUtil.skip(iprot_, __field.type);
                    }
                }
                iprot_.readFieldEnd();
            }
            receiveEnd();
            return null;
        }

    }

}
