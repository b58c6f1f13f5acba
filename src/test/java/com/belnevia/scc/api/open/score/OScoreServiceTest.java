package com.belnevia.scc.api.open.score;

import static com.belnevia.scc.api.open.score.TScoresTest.course;
import static com.belnevia.scc.api.open.score.TScoresTest.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;

import org.junit.Test;

import stubs.ScoreServer;
import unnamed.ServiceException;
import unnamed.StreamProtocol;
import unnamed.StreamTransport;

public class OScoreServiceTest {
    private int port;

    /** Each call on a new loopback socket, as the README's example makes it. */
    private TScores call(Integer pageNo, Integer pageSize, Long updateAt) throws Exception {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            OScoreService.Client client = new OScoreService.Client(
                new StreamProtocol(new StreamTransport(socket.getInputStream(), socket.getOutputStream())));
            return pageNo != null ? client.listNextScores(pageNo, pageSize) : client.listNewScores(updateAt);
        }
    }

    @Test
    public void callsReturnAPageAnErrorOrNothing() throws Exception {
        TScores record = new TScores();
        record.setUname("Lin");
        record.setUpdate_at(1000L);
        record.setYearAndScores(Arrays.asList(
            group(2022, 2, course("Calculus", 91.5, true)),
            group(2023, 1, course("Physics", 58, false), course("Algebra", 77, true)),
            group(2023, 2, course("Chemistry", 80, true))));
        port = new ScoreServer(record).start();

        // Page 2 of size 2 starts at index 2 and is cut at the 3 groups to index 3. That leaves
        // one group, 2023 term 2 with Chemistry, alongside the copied student fields.
        TScores page = call(2, 2, null);
        assertEquals("Lin", page.getUname());
        assertEquals(Long.valueOf(1000), page.getUpdate_at());
        assertEquals(1, page.getYearAndScores().size());
        TYearAndScores group = page.getYearAndScores().get(0);
        assertEquals(Integer.valueOf(2023), group.getYear());
        assertEquals("Chemistry", group.getScores().get(0).getCourse_name());
        assertEquals(80, group.getScores().get(0).getScore(), 0);
        assertEquals(2, call(1, 2, null).getYearAndScores().size());
        // Page 3 starts at index 4, which is clamped to 3, giving an empty list rather than an
        // error.
        assertEquals(0, call(3, 2, null).getYearAndScores().size());

        try {
            call(0, 2, null);
            fail("page 0 was answered");
        } catch (ServiceException e) {
            // The message must match the server's text exactly, ending with the rejected pageNo.
            assertEquals("pageNo must be given and at least 1, not 0", e.getMessage());
        }

        // 999 is older than update_at 1000, so the whole record returns with its groups in order.
        // Index 1 is 2023 term 1, whose first course is Physics.
        TScores all = call(null, null, 999L);
        assertEquals(3, all.getYearAndScores().size());
        assertEquals("Physics", all.getYearAndScores().get(1).getScores().get(0).getCourse_name());
        // A time equal to update_at is not older, so the call returns null.
        assertNull(call(null, null, 1000L));
    }
}
