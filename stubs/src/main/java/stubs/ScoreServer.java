// Stand-in for the score service's server, which is not part of this project: it answers
// OScoreService calls on a loopback port, computing each answer from one student's TScores record.
package stubs;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.belnevia.scc.api.open.score.OScoreService;
import com.belnevia.scc.api.open.score.TScores;
import com.belnevia.scc.api.open.score.TYearAndScores;

import unnamed.FieldInfo;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.ServiceException;
import unnamed.StreamProtocol;
import unnamed.StreamTransport;

public class ScoreServer implements OScoreService.Iface {
    private final TScores record;

    public ScoreServer(TScores record) {
        this.record = record;
    }

    /** The whole record when updateAt is missing or older than its update_at, else null. */
    public TScores listNewScores(Long updateAt) {
        return updateAt == null || updateAt < record.getUpdate_at() ? record : null;
    }

    /** The student's fields and page pageNo (from 1) of the record's year/term groups. */
    public TScores listNextScores(Integer pageNo, Integer pageSize) throws ServiceException {
        if (pageNo == null || pageNo < 1) {
            throw new ServiceException("pageNo must be given and at least 1, not " + pageNo);
        }
        if (pageSize == null || pageSize < 1) {
            throw new ServiceException("pageSize must be given and at least 1, not " + pageSize);
        }
        TScores page = new TScores();
        page.setIds_no(record.getIds_no());
        page.setUname(record.getUname());
        page.setComment(record.getComment());
        page.setTotal_credit(record.getTotal_credit());
        page.setAvg_grade_point(record.getAvg_grade_point());
        page.setCount_nopass(record.getCount_nopass());
        page.setUpdate_at(record.getUpdate_at());
        List<TYearAndScores> groups = record.getYearAndScores() == null
            ? Collections.<TYearAndScores>emptyList() : record.getYearAndScores();
        int from = (int) Math.min((long) (pageNo - 1) * pageSize, groups.size());
        int to = (int) Math.min((long) from + pageSize, groups.size());
        page.setYearAndScores(new ArrayList<TYearAndScores>(groups.subList(from, to)));
        return page;
    }

    /** Serves one call a connection on a daemon thread; returns the loopback port. */
    public int start() throws IOException {
        final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    serve(new StreamProtocol(new StreamTransport(socket.getInputStream(),
                        new BufferedOutputStream(socket.getOutputStream()))));
                } catch (IOException | ProtocolException e) {
                    System.err.println("ScoreServer: " + e);
                }
            }
        }, "ScoreServer");
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    private void serve(Protocol prot) throws ProtocolException {
        String method = prot.readString();
        int row = Arrays.asList("listNextScores", "listNewScores").indexOf(method); // _META's rows
        if (row < 0) {
            throw new ProtocolException("no method " + method);
        }
        FieldInfo[] meta = OScoreService._META[row];
        Object[] args = new Object[meta.length];
        FieldInfo field;
        while ((field = prot.readFieldBegin()).type != 0) {
            int i = 0;
            while (i < meta.length && (meta[i].id != field.id || meta[i].type != field.type)) {
                i++;
            }
            if (i == meta.length) {
                ProtocolUtil.skip(prot, field.type);
            } else {
                args[i] = field.type == 8 ? (Object) prot.readI32() : (Object) prot.readI64();
            }
            prot.readFieldEnd();
        }
        TScores result = null;
        ServiceException error = null;
        try {
            result = row == 0 ? listNextScores((Integer) args[0], (Integer) args[1])
                : listNewScores((Long) args[0]);
        } catch (ServiceException e) {
            error = e;
        }
        prot.writeString(method);
        if (result != null) {
            prot.writeFieldBegin(new FieldInfo((byte) 12, 0));
            result.write(prot);
            prot.writeFieldEnd();
        }
        if (error != null) {
            prot.writeFieldBegin(new FieldInfo((byte) 12, 1));
            error.write(prot);
            prot.writeFieldEnd();
        }
        prot.writeFieldStop();
        prot.flush();
    }
}
