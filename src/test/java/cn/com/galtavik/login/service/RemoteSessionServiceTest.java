/*
 * Drives RemoteSessionService through create, timed update, delayed delete and an update of a
 * never-stored session.
 */
package cn.com.galtavik.login.service;

import static org.junit.Assert.*;

import java.io.Serializable;

import org.apache.shiro.session.UnknownSessionException;
import org.apache.shiro.session.mgt.SimpleSession;
import org.junit.Test;

public class RemoteSessionServiceTest {

    /**
     * Only the last line should throw: a new SimpleSession has no id.
     */
    @Test(expected = UnknownSessionException.class)
    public void storeKeepsAndDropsSessions() throws Exception {
        RemoteSessionService store = new RemoteSessionService();
        Serializable id = store.doCreate(new SimpleSession());
        store.update(store.doReadSession(id), 60);
        assertEquals(60000L, store.doReadSession(id).getTimeout());

        store.delete(store.doReadSession(id), 1);
        assertEquals(1, store.getActiveSessions().size());
        // Waits past the one-second delay so the timer task has run.
        Thread.sleep(1500);
        assertTrue(store.getActiveSessions().isEmpty());
        store.update(new SimpleSession());
    }
}
