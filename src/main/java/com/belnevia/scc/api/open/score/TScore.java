/*
 * Holds one course result record of ten optional values and converts it to and from the
 * field-tagged format used by OScoreService. write emits each non-null field with its descriptor
 * from _META and then a stop marker. read consumes fields until the stop marker, storing those
 * whose id and type match and skipping the rest. Java serialization is routed through the same
 * read and write by writeObject and readObject, so the serialized content is the wire form rather
 * than a default field layout. TYearAndScores holds lists of these records and drives their read
 * and write as list elements.
 */
package com.belnevia.scc.api.open.score;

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

public class TScore implements Struct {
    /**
     * Fixed at 1 so the class-compatibility check of Java serialization stays stable when the
     * class is edited; the field data itself is written by writeObject.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wraps the object stream in a StreamTransport and a StreamProtocol and writes the fields
     * through write. A ProtocolException becomes an IOException that carries only its message.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new StreamProtocol(new StreamTransport(out)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Mirror of writeObject: it fills the fields by running read over the object stream, so fields
     * absent from the stream stay unset.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new StreamProtocol(new StreamTransport(in)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * _META[i] describes field id i+1, and its type code matches the one read checks for that id:
     * 10 for row_id, 8 for year and term, 11 for strings, 4 for doubles and 2 for is_pass. write
     * looks descriptors up by index, so inserting an entry would shift every later field onto the
     * wrong id.
     */
    public static FieldInfo[] _META = {
        new FieldInfo((byte)0x0a, 1),
        new FieldInfo((byte)0x08, 2),
        new FieldInfo((byte)0x08, 3),
        new FieldInfo((byte)0x0b, 4),
        new FieldInfo((byte)0x0b, 5),
        new FieldInfo((byte)0x04, 6),
        new FieldInfo((byte)0x04, 7),
        new FieldInfo((byte)0x04, 8),
        new FieldInfo((byte)0x0b, 9),
        new FieldInfo((byte)0x02, 10),
    };

    /**
     * All fields are boxed so that null can mean absent: write skips null fields, and read leaves
     * a field untouched when its id does not appear. The trailing number is the wire field id.
     */
    private Long row_id; // 1
    private Integer year; // 2
    private Integer term; // 3
    private String course_no; // 4
    private String course_name; // 5
    private Double score; // 6
    private Double course_credit; // 7
    private Double course_grade_point; // 8
    private String course_type_name; // 9
    private Boolean is_pass; // 10

    /**
     * @return 课程id
     */
    public Long getRow_id() {
        return this.row_id;
    }

    /**
     * @param row_id 课程id
     */
    public void setRow_id(Long row_id) {
        this.row_id = row_id;
    }

    /**
     * @return 哪一年
     */
    public Integer getYear() {
        return this.year;
    }

    /**
     * @param year 哪一年
     */
    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * @return 哪个学期
     */
    public Integer getTerm() {
        return this.term;
    }

    /**
     * @param term 哪个学期
     */
    public void setTerm(Integer term) {
        this.term = term;
    }

    /**
     * @return 课程编号
     */
    public String getCourse_no() {
        return this.course_no;
    }

    /**
     * @param course_no 课程编号
     */
    public void setCourse_no(String course_no) {
        this.course_no = course_no;
    }

    /**
     * @return 课程名字
     */
    public String getCourse_name() {
        return this.course_name;
    }

    /**
     * @param course_name 课程名字
     */
    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    /**
     * @return 成绩
     */
    public Double getScore() {
        return this.score;
    }

    /**
     * @param score 成绩
     */
    public void setScore(Double score) {
        this.score = score;
    }

    /**
     * @return 学分
     */
    public Double getCourse_credit() {
        return this.course_credit;
    }

    /**
     * @param course_credit 学分
     */
    public void setCourse_credit(Double course_credit) {
        this.course_credit = course_credit;
    }

    /**
     * @return 绩点
     */
    public Double getCourse_grade_point() {
        return this.course_grade_point;
    }

    /**
     * @param course_grade_point 绩点
     */
    public void setCourse_grade_point(Double course_grade_point) {
        this.course_grade_point = course_grade_point;
    }

    /**
     * @return 课程类别
     */
    public String getCourse_type_name() {
        return this.course_type_name;
    }

    /**
     * @param course_type_name 课程类别
     */
    public void setCourse_type_name(String course_type_name) {
        this.course_type_name = course_type_name;
    }

    /**
     * @return 是否通过
     */
    public Boolean isIs_pass() {
        return this.is_pass;
    }

    /**
     * @param is_pass 是否通过
     */
    public void setIs_pass(Boolean is_pass) {
        this.is_pass = is_pass;
    }

    /**
     * Has no checks, so read and write accept any mix of present and absent fields. It runs after
     * read and before write, so a check added here applies in both directions.
     */
    public void validate() throws ProtocolException {
    }

    public void read(Protocol iprot) throws ProtocolException {
        FieldInfo __field = null;
        // type 0 marks the end of the fields
        while((__field = iprot.readFieldBegin()).type != 0) {
            // Dispatches on the field id. Unknown ids fall to default and are skipped, so input
            // carrying extra fields still decodes.
            switch(__field.id) {
                case 1: {
                    // A known id with an unexpected type is skipped instead of misread. For
                    // example, id 1 arriving as type 8 leaves row_id null on a fresh instance.
                    if(__field.type == 10) { // i64
                        row_id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 2: {
                    if(__field.type == 8) { // i32
                        year = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 3: {
                    if(__field.type == 8) { // i32
                        term = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 4: {
                    if(__field.type == 11) { // string
                        course_no = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 5: {
                    if(__field.type == 11) { // string
                        course_name = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 6: {
                    if(__field.type == 4) { // double
                        score = iprot.readDouble();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 7: {
                    if(__field.type == 4) { // double
                        course_credit = iprot.readDouble();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 8: {
                    if(__field.type == 4) { // double
                        course_grade_point = iprot.readDouble();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 9: {
                    if(__field.type == 11) { // string
                        course_type_name = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                case 10: {
                    if(__field.type == 2) { // bool
                        is_pass = iprot.readBool();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                }
                default: {
                    ProtocolUtil.skip(iprot, __field.type);
                }
            }
            // Closes every field, whether stored or skipped, before the next readFieldBegin.
            iprot.readFieldEnd();
        }
        // read only assigns the fields it finds, so reading into an instance that already holds
        // values keeps the old values for ids missing from the input.
        validate();
    }

    /**
     * Worked example: with only row_id = 5 and is_pass = true set, the output is field id 1 type
     * 10 value 5, then field id 10 type 2 value true, then the stop marker. A reader fills those
     * two fields and leaves the other eight null.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if(row_id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(row_id);
            oprot.writeFieldEnd();
        }
        if(year != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(year);
            oprot.writeFieldEnd();
        }
        if(term != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI32(term);
            oprot.writeFieldEnd();
        }
        if(course_no != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(course_no);
            oprot.writeFieldEnd();
        }
        if(course_name != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(course_name);
            oprot.writeFieldEnd();
        }
        if(score != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeDouble(score);
            oprot.writeFieldEnd();
        }
        if(course_credit != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeDouble(course_credit);
            oprot.writeFieldEnd();
        }
        if(course_grade_point != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeDouble(course_grade_point);
            oprot.writeFieldEnd();
        }
        if(course_type_name != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeString(course_type_name);
            oprot.writeFieldEnd();
        }
        if(is_pass != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeBool(is_pass);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the reader's loop. This also matters when the record is a list
        // element, because the next element has to begin after it.
        oprot.writeFieldStop();
    }

}
