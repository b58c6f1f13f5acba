/*
 * Groups TScore records under a year and term along with two per-group double values, and moves
 * them to and from the wire format as the middle level of TScores. read loops over tagged fields
 * until the stop marker. For the list field it reads the header count and then that many TScore
 * structs, calling TScore.read on the same protocol. write does the reverse, writing a
 * struct-typed list header and calling TScore.write for each record. Null fields are absent on the
 * wire, and Java serialization reuses read and write through the private hooks.
 */
package com.belnevia.scc.api.open.score;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Struct;
import unnamed.ProtocolException;
import unnamed.StreamProtocol;
import unnamed.FieldInfo;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TYearAndScores implements Struct {
    private static final long serialVersionUID = 1L;

    /**
     * Serializes by writing the wire form, including every nested TScore, and turns a
     * ProtocolException into an IOException carrying only its message.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new StreamProtocol(new StreamTransport(out)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new StreamProtocol(new StreamTransport(in)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * _META[i] is field id i+1: ids 1 and 2 are type 8 (i32), ids 3 and 4 are type 4 (double), and
     * id 5 is type 15 (list).
     */
    public static FieldInfo[] _META = {
        new FieldInfo((byte)0x08, 1),
        new FieldInfo((byte)0x08, 2),
        new FieldInfo((byte)0x04, 3),
        new FieldInfo((byte)0x04, 4),
        new FieldInfo((byte)0x0f, 5),
    };

    private Integer year; // 1
    private Integer term; // 2
    private Double total_credit_year; // 3
    private Double avg_grade_point_year; // 4
    /**
     * Null means no list was received or set. An empty list is still written, with count 0.
     */
    private java.util.List<TScore> scores; // 5

    /**
     * @return 这一年
     */
    public Integer getYear() {
        return this.year;
    }

    /**
     * @param year 这一年
     */
    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * @return 这个学期
     */
    public Integer getTerm() {
        return this.term;
    }

    /**
     * @param term 这个学期
     */
    public void setTerm(Integer term) {
        this.term = term;
    }

    /**
     * @return 这一年的总学分
     */
    public Double getTotal_credit_year() {
        return this.total_credit_year;
    }

    /**
     * @param total_credit_year 这一年的总学分
     */
    public void setTotal_credit_year(Double total_credit_year) {
        this.total_credit_year = total_credit_year;
    }

    /**
     * @return 这一年的平均绩点
     */
    public Double getAvg_grade_point_year() {
        return this.avg_grade_point_year;
    }

    /**
     * @param avg_grade_point_year 这一年的平均绩点
     */
    public void setAvg_grade_point_year(Double avg_grade_point_year) {
        this.avg_grade_point_year = avg_grade_point_year;
    }

    /**
     * @return 成绩
     */
    public java.util.List<TScore> getScores() {
        return this.scores;
    }

    /**
     * @param scores 成绩
     */
    public void setScores(java.util.List<TScore> scores) {
        this.scores = scores;
    }

    /**
     * Has no checks; it runs after read and before write.
     */
    public void validate() throws ProtocolException {
    }

    public void read(Protocol iprot) throws ProtocolException {
        FieldInfo __field = null;
        // type 0 marks the end of the fields
        while((__field = iprot.readFieldBegin()).type != 0) {
            // Field ids here start with year at id 1, unlike TScore, where year is id 2. Each
            // struct has its own numbering, so ids must not be copied between them.
            switch(__field.id) {
                case 1: {
                    if(__field.type == 8) { // i32
                        year = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 2: {
                    if(__field.type == 8) { // i32
                        term = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 3: {
                    if(__field.type == 4) { // double
                        total_credit_year = iprot.readDouble();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 4: {
                    if(__field.type == 4) { // double
                        avg_grade_point_year = iprot.readDouble();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 5: {
                    if(__field.type == 15) { // list
                        {
                            // The loop reads exactly the header count of TScore structs, and each
                            // TScore.read stops at its own stop marker. A count of 2 therefore
                            // consumes two complete records before readListEnd.
                            ListHeader _list = iprot.readListBegin();
                            // Replaces any earlier list, so a repeated id 5 keeps only the last
                            // one.
                            scores = new java.util.ArrayList<TScore>(_list.size);
                            for(int _i = 0; _i < _list.size; ++_i) {
                                TScore _elem = new TScore();
                                _elem.read(iprot);
                                scores.add(_elem);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                default: {
                    ProtocolUtil.skip(iprot, __field.type);
                }
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if(year != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI32(year);
            oprot.writeFieldEnd();
        }
        if(term != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(term);
            oprot.writeFieldEnd();
        }
        if(total_credit_year != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeDouble(total_credit_year);
            oprot.writeFieldEnd();
        }
        if(avg_grade_point_year != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeDouble(avg_grade_point_year);
            oprot.writeFieldEnd();
        }
        if(scores != null) {
            // The header count is scores.size(). With three records the header says 3, and three
            // TScore.write calls follow, each ending with its stop marker.
            oprot.writeFieldBegin(_META[4]);
            {
                // element type 12: struct
                oprot.writeListBegin(new ListHeader((byte) 12, scores.size()));
                // Each element writes itself, so every element must be non-null.
                for(TScore _item : scores) {
                    _item.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
