/*
 * Keeps Shiro sessions in MemorySessionDAO's in-memory store, refusing updates to sessions it does
 * not hold, letting a caller set a timeout in seconds, and deleting a session after a delay on one
 * shared background timer.
 */
package cn.com.galtavik.login.service;

import cn.com.galtavik.login.interfaces.exports.IRemoteSessionService;

import java.io.Serializable;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.shiro.session.Session;
import org.apache.shiro.session.UnknownSessionException;
import org.apache.shiro.session.mgt.eis.MemorySessionDAO;

public class RemoteSessionService extends MemorySessionDAO implements IRemoteSessionService {

    /**
     * Static and daemon, so all instances queue deletions on one thread that does not keep the JVM
     * running.
     */
    private static final Timer TIMER = new Timer(true);

    public Serializable doCreate(Session session) {
        return super.doCreate(session);
    }

    public Session doReadSession(Serializable id) {
        return super.doReadSession(id);
    }

    public void update(Session session) throws UnknownSessionException {
        if (session.getId() == null || doReadSession(session.getId()) == null) {
            throw new UnknownSessionException("no session " + session.getId());
        }
        super.update(session);
    }

    /** The session then expires refreshSec seconds after its last access. */
    public void update(Session session, int refreshSec) throws UnknownSessionException {
        // The long literal keeps large values from overflowing int: 60 becomes 60000 ms.
        session.setTimeout(refreshSec * 1000L);
        update(session);
    }

    /** Drops the session refreshSec seconds from now. */
    public void delete(final Session session, int refreshSec) {
        TIMER.schedule(new TimerTask() {
            public void run() {
                delete(session);
            }
        }, refreshSec * 1000L);
    }
}
