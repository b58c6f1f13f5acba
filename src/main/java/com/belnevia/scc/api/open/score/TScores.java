/*
 * Holds a score reply made of summary values and a list of TYearAndScores groups, each of which
 * holds TScore records; OScoreService returns this three-level tree. read and write walk the tree
 * recursively. The list field is framed by a list header with an element count, and each element
 * reads or writes its own fields and stop marker. Absent values are kept as null and omitted on
 * write, while unknown or mistyped fields are skipped on read. Java serialization goes through the
 * same read and write by way of the private writeObject and readObject hooks.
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

public class TScores implements Struct {
    private static final long serialVersionUID = 1L;

    /**
     * Serializes through write over a StreamProtocol, so the whole nested list tree is carried in
     * wire form. A ProtocolException is rethrown as an IOException with only its message.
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
     * _META[i] is field id i+1. Entry 6 (id 7, type 15) is the list field and entry 7 (id 8, type
     * 10) is the i64 field, matching the type codes that read expects.
     */
    public static FieldInfo[] _META = {
        new FieldInfo((byte)0x0b, 1),
        new FieldInfo((byte)0x0b, 2),
        new FieldInfo((byte)0x0b, 3),
        new FieldInfo((byte)0x04, 4),
        new FieldInfo((byte)0x04, 5),
        new FieldInfo((byte)0x08, 6),
        new FieldInfo((byte)0x0f, 7),
        new FieldInfo((byte)0x0a, 8),
    };

    private String ids_no; // 1
    private String uname; // 2
    private String comment; // 3
    private Double total_credit; // 4
    private Double avg_grade_point; // 5
    private Integer count_nopass; // 6
    /**
     * Null means absent and is not written. An empty list is written as a header with count 0 and
     * read back as an empty ArrayList, so empty and absent stay distinct across a round trip.
     */
    private java.util.List<TYearAndScores> yearAndScores; // 7
    private Long update_at; // 8

    /**
     * @return ids编号
     */
    public String getIds_no() {
        return this.ids_no;
    }

    /**
     * @param ids_no ids编号
     */
    public void setIds_no(String ids_no) {
        this.ids_no = ids_no;
    }

    /**
     * @return 姓名
     */
    public String getUname() {
        return this.uname;
    }

    /**
     * @param uname 姓名
     */
    public void setUname(String uname) {
        this.uname = uname;
    }

    /**
     * @return 备注
     */
    public String getComment() {
        return this.comment;
    }

    /**
     * @param comment 备注
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * @return 总学分
     */
    public Double getTotal_credit() {
        return this.total_credit;
    }

    /**
     * @param total_credit 总学分
     */
    public void setTotal_credit(Double total_credit) {
        this.total_credit = total_credit;
    }

    /**
     * @return 平均绩点
     */
    public Double getAvg_grade_point() {
        return this.avg_grade_point;
    }

    /**
     * @param avg_grade_point 平均绩点
     */
    public void setAvg_grade_point(Double avg_grade_point) {
        this.avg_grade_point = avg_grade_point;
    }

    /**
     * @return 挂科个数
     */
    public Integer getCount_nopass() {
        return this.count_nopass;
    }

    /**
     * @param count_nopass 挂科个数
     */
    public void setCount_nopass(Integer count_nopass) {
        this.count_nopass = count_nopass;
    }

    /**
     * @return 成绩list
     */
    public java.util.List<TYearAndScores> getYearAndScores() {
        return this.yearAndScores;
    }

    /**
     * @param yearAndScores 成绩list
     */
    public void setYearAndScores(java.util.List<TYearAndScores> yearAndScores) {
        this.yearAndScores = yearAndScores;
    }

    /**
     * @return 这个版本中更新的成绩
     */
    public Long getUpdate_at() {
        return this.update_at;
    }

    /**
     * @param update_at 这个版本中更新的成绩
     */
    public void setUpdate_at(Long update_at) {
        this.update_at = update_at;
    }

    /**
     * Has no checks; it is called after read and before write.
     */
    public void validate() throws ProtocolException {
    }

    public void read(Protocol iprot) throws ProtocolException {
        FieldInfo __field = null;
        // type 0 marks the end of the fields
        while((__field = iprot.readFieldBegin()).type != 0) {
            switch(__field.id) {
                case 1: {
                    if(__field.type == 11) { // string
                        ids_no = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 2: {
                    if(__field.type == 11) { // string
                        uname = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 3: {
                    if(__field.type == 11) { // string
                        comment = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 4: {
                    if(__field.type == 4) { // double
                        total_credit = iprot.readDouble();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 5: {
                    if(__field.type == 4) { // double
                        avg_grade_point = iprot.readDouble();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 6: {
                    if(__field.type == 8) { // i32
                        count_nopass = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 7: {
                    // Type 15 is the only form accepted for id 7. Anything else is skipped, and
                    // yearAndScores keeps its previous value.
                    if(__field.type == 15) { // list
                        {
                            // The header count drives the loop, and a count of 3 reads exactly
                            // three nested structs, each ending at its own stop marker. The
                            // ArrayList is presized with this count, so a negative count makes the
                            // ArrayList constructor throw IllegalArgumentException.
                            ListHeader _list = iprot.readListBegin();
                            // A fresh list replaces any earlier one, so a second id 7 in the same
                            // input discards the first list.
                            yearAndScores = new java.util.ArrayList<TYearAndScores>(_list.size);
                            for(int _i = 0; _i < _list.size; ++_i) {
                                TYearAndScores _elem = new TYearAndScores();
                                _elem.read(iprot);
                                yearAndScores.add(_elem);
                            }
                            // Closes the list before readFieldEnd closes the field; the ends nest
                            // in the reverse order of their begins.
                            iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 8: {
                    if(__field.type == 10) { // i64
                        update_at = iprot.readI64();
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
        // Runs once the stop marker has ended the loop, and it checks nothing.
        validate();
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if(ids_no != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(ids_no);
            oprot.writeFieldEnd();
        }
        if(uname != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(uname);
            oprot.writeFieldEnd();
        }
        if(comment != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(comment);
            oprot.writeFieldEnd();
        }
        if(total_credit != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeDouble(total_credit);
            oprot.writeFieldEnd();
        }
        if(avg_grade_point != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeDouble(avg_grade_point);
            oprot.writeFieldEnd();
        }
        if(count_nopass != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI32(count_nopass);
            oprot.writeFieldEnd();
        }
        // Worked example: a list of two groups writes field id 7, then a header with element type
        // 12 and count 2, then each group's fields and stop marker, then the list end and the
        // field end.
        if(yearAndScores != null) {
            oprot.writeFieldBegin(_META[6]);
            {
                // element type 12: struct
                oprot.writeListBegin(new ListHeader((byte) 12, yearAndScores.size()));
                // Each element writes itself, so every element must be non-null. The header count
                // is taken from size() before the loop, so the list must not change while it is
                // being written.
                for(TYearAndScores _item : yearAndScores) {
                    _item.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if(update_at != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeI64(update_at);
            oprot.writeFieldEnd();
        }
        // Closes the struct so that the reader's loop, or the enclosing list element, ends at the
        // right place.
        oprot.writeFieldStop();
    }

}
