// The README's example: calls the score service's stand-in server through OScoreService.Client,
// then writes an e-card home page through StreamProtocol and reads it back.
// Run after the build: java -cp target/classes example/ScoresExample.java
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;

import com.belnevia.scc.api.open.ecard.TEcardConfig;
import com.belnevia.scc.api.open.ecard.TEcardHomePage;
import com.belnevia.scc.api.open.ecard.TEcardItem;
import com.belnevia.scc.api.open.score.OScoreService;
import com.belnevia.scc.api.open.score.TScore;
import com.belnevia.scc.api.open.score.TScores;
import com.belnevia.scc.api.open.score.TYearAndScores;

import stubs.ScoreServer;
import unnamed.ServiceException;
import unnamed.StreamProtocol;
import unnamed.StreamTransport;

public class ScoresExample {
    static int port;

    /**
     * Sets only the course name and score, and every other TScore field stays unset.
     */
    static TScore course(String name, double score) {
        TScore course = new TScore();
        course.setCourse_name(name);
        course.setScore(score);
        return course;
    }

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list, so courses can't be added to or
     * removed from the group's scores afterwards.
     */
    static TYearAndScores group(int year, int term, TScore... courses) {
        TYearAndScores group = new TYearAndScores();
        group.setYear(year);
        group.setTerm(term);
        group.setScores(Arrays.asList(courses));
        return group;
    }

    /** One call on a new loopback socket: pageNo given, a listNextScores call; else listNewScores. */
    static TScores call(Integer pageNo, Long updateAt) throws Exception {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            OScoreService.Client client = new OScoreService.Client(
                new StreamProtocol(new StreamTransport(socket.getInputStream(), socket.getOutputStream())));
            // pageSize is always 1, so page n is exactly the record's nth year/term group.
            // updateAt is ignored on the paged call, and pageNo must be null to reach
            // listNewScores.
            return pageNo != null ? client.listNextScores(pageNo, 1) : client.listNewScores(updateAt);
        }
    }

    static void print(String title, TScores scores) {
        System.out.println(title + ": " + scores.getUname() + " (" + scores.getIds_no() + ")");
        for (TYearAndScores group : scores.getYearAndScores()) {
            for (TScore course : group.getScores()) {
                System.out.println("  " + group.getYear() + " term " + group.getTerm() + "  "
                    + course.getCourse_name() + "  " + course.getScore());
            }
        }
    }

    public static void main(String[] args) throws Exception {
        TScores record = new TScores();
        record.setIds_no("2023001");
        record.setUname("Lin Hua");
        record.setUpdate_at(1700000000000L);
        record.setYearAndScores(Arrays.asList(
            group(2023, 1, course("Calculus", 91.5), course("Physics", 84)),
            group(2023, 2, course("Linear Algebra", 88), course("Programming", 95))));
        // start binds port 0 and returns the port the system picked, which every later call
        // connects to.
        port = new ScoreServer(record).start();

        // With a page size of 1, page 1 is the 2023 term 1 group (Calculus, Physics) and page 2 is
        // the term 2 group (Linear Algebra, Programming).
        print("page 1", call(1, null));
        print("page 2", call(2, null));
        try {
            // Page 0 fails the server's check that pageNo is at least 1, so the call raises a
            // ServiceException instead of returning scores.
            call(0, null);
        } catch (ServiceException e) {
            System.out.println("page 0: ServiceException: " + e.getMessage());
        }
        // 1699999999000 is one second older than the record's update_at of 1700000000000, so the
        // whole record comes back.
        print("new since 1699999999000", call(null, 1699999999000L));
        // Passing exactly update_at is not older, so the server sends no result and the call gives
        // null. The next line checks for that before using it.
        TScores none = call(null, record.getUpdate_at());
        System.out.println("new since " + record.getUpdate_at() + ": "
            + (none == null ? "nothing is new" : none.getYearAndScores().size() + " groups"));

        // Only the items and config are set; basic and the monthly list stay unset.
        TEcardItem item = new TEcardItem();
        item.setType("canteen");
        item.setAmount("-12.50");
        item.setTime(1700000300000L);
        TEcardConfig config = new TEcardConfig();
        config.setCanLoss(true);
        config.setCanRecharge(true);
        config.setRechargeGuide("Recharge at any service desk");
        TEcardHomePage home = new TEcardHomePage();
        home.setEcardItems(Collections.singletonList(item));
        home.setConfig(config);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The page is encoded into memory with the same protocol the calls use, then decoded from
        // a copy of those bytes into a fresh object.
        home.write(new StreamProtocol(new StreamTransport(bytes)));
        TEcardHomePage back = new TEcardHomePage();
        back.read(new StreamProtocol(new StreamTransport(new ByteArrayInputStream(bytes.toByteArray()))));
        TEcardItem backItem = back.getEcardItems().get(0);
        System.out.println("e-card home page, " + bytes.size() + " bytes, read back:");
        System.out.println("  item: " + backItem.getType() + " " + backItem.getAmount() + " at " + backItem.getTime());
        // canUnLoss was never set, so this shows how an unset flag reads back.
        System.out.println("  config: canLoss=" + back.getConfig().isCanLoss() + " canUnLoss="
            + back.getConfig().isCanUnLoss() + " canRecharge=" + back.getConfig().isCanRecharge()
            + " rechargeGuide=" + back.getConfig().getRechargeGuide());
    }
}
