/*
 * Checks the TScores encoding in two ways. First, a full record written through StreamProtocol
 * into a byte array and read into a fresh object must give back every set field, including a
 * non-ASCII name and nested groups of courses, while unset fields stay null. Second, a hand-built
 * byte stream shows that read skips a field with an unknown id, drops a known id sent under the
 * wrong type code, and still reads the fields after them. The static course and group helpers are
 * also used by OScoreServiceTest.
 */
package com.belnevia.scc.api.open.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

import unnamed.FieldInfo;
import unnamed.Protocol;
import unnamed.StreamProtocol;
import unnamed.StreamTransport;

public class TScoresTest {
    /**
     * Every course gets row_id 7 and a pass flag, so the test can check a long and a bool inside
     * nested lists.
     */
    static TScore course(String name, double score, boolean pass) {
        TScore course = new TScore();
        course.setRow_id(7L);
        course.setCourse_name(name);
        course.setScore(score);
        course.setIs_pass(pass);
        return course;
    }

    static TYearAndScores group(int year, int term, TScore... courses) {
        TYearAndScores group = new TYearAndScores();
        group.setYear(year);
        group.setTerm(term);
        // Every group gets an average of 3.25. total_credit_year is left unset and checked for
        // null after the read.
        group.setAvg_grade_point_year(3.25);
        group.setScores(Arrays.asList(courses));
        return group;
    }

    /**
     * Copies the bytes written so far, so it must be called only after all writes are done.
     */
    private static Protocol reader(ByteArrayOutputStream bytes) {
        return new StreamProtocol(new StreamTransport(new ByteArrayInputStream(bytes.toByteArray())));
    }

    @Test
    public void scoresComeBackThroughTheEncoding() throws Exception {
        TScores scores = new TScores();
        scores.setIds_no("2023001");
        // A non-ASCII name checks that multi-byte characters survive the string encoding.
        scores.setUname("学生");
        scores.setTotal_credit(12.5);
        scores.setCount_nopass(1);
        scores.setUpdate_at(1700000000123L);
        scores.setYearAndScores(Arrays.asList(
            group(2023, 1, course("Calculus", 91.5, true), course("Physics", 58, false)),
            group(2023, 2, course("Algebra", 77, true))));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        scores.write(new StreamProtocol(new StreamTransport(bytes)));

        TScores back = new TScores();
        back.read(reader(bytes));
        assertEquals("2023001", back.getIds_no());
        assertEquals("学生", back.getUname());
        assertEquals(12.5, back.getTotal_credit(), 0);
        assertEquals(Integer.valueOf(1), back.getCount_nopass());
        assertEquals(Long.valueOf(1700000000123L), back.getUpdate_at());
        // comment and avg_grade_point were never set, so they must stay null after read.
        assertNull(back.getComment());
        assertNull(back.getAvg_grade_point());
        assertEquals(2, back.getYearAndScores().size());
        TYearAndScores first = back.getYearAndScores().get(0);
        assertEquals(Integer.valueOf(2023), first.getYear());
        assertEquals(Integer.valueOf(1), first.getTerm());
        assertEquals(3.25, first.getAvg_grade_point_year(), 0);
        assertNull(first.getTotal_credit_year());
        assertEquals(2, first.getScores().size());
        // Physics is index 1 of the first group, and its false is_pass checks a false flag rather
        // than a missing one.
        TScore physics = first.getScores().get(1);
        assertEquals("Physics", physics.getCourse_name());
        assertEquals(58, physics.getScore(), 0);
        assertEquals(Long.valueOf(7), physics.getRow_id());
        assertEquals(Boolean.FALSE, physics.isIs_pass());
        assertNull(physics.getCourse_no());
        TScore algebra = back.getYearAndScores().get(1).getScores().get(0);
        assertEquals(Integer.valueOf(2), back.getYearAndScores().get(1).getTerm());
        assertEquals("Algebra", algebra.getCourse_name());
        assertEquals(Boolean.TRUE, algebra.isIs_pass());
    }

    @Test
    public void unexpectedFieldsAreSkipped() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Protocol out = new StreamProtocol(new StreamTransport(bytes));
        // Type 12 is a struct with id 99, which TScores does not expect. read must skip the whole
        // group, including its nested scores list, up to the group's own stop code.
        out.writeFieldBegin(new FieldInfo((byte) 12, 99)); // unknown id, a struct holding a list
        group(2020, 1, course("Skipped", 1, true)).write(out);
        // id 2 normally holds uname as a string. Sent under the i32 code, it must be skipped
        // rather than read, so uname stays null.
        out.writeFieldBegin(new FieldInfo((byte) 8, 2)); // uname under the i32 code
        out.writeI32(5);
        // id 6 is count_nopass, which must read as 3; id 3 is comment, which must read as "after".
        // Both come after the skipped fields.
        out.writeFieldBegin(new FieldInfo((byte) 8, 6));
        out.writeI32(3);
        out.writeFieldBegin(new FieldInfo((byte) 11, 3));
        out.writeString("after");
        // This stop code ends the outer TScores; the group struct's own stop was written by its
        // write call.
        out.writeFieldStop();

        TScores scores = new TScores();
        scores.read(reader(bytes));
        assertNull(scores.getUname());
        // The struct under id 99 must not end up as the year/term list.
        assertNull(scores.getYearAndScores());
        assertEquals(Integer.valueOf(3), scores.getCount_nopass());
        assertEquals("after", scores.getComment());
    }
}
