/*
 * Declares remote persistence for Apache Shiro sessions: read by id, create (which returns the new
 * id), list the active sessions, update, and delete.
 */
package cn.com.galtavik.login.interfaces.exports;

import java.io.Serializable;
import java.util.Collection;

import org.apache.shiro.session.Session;
import org.apache.shiro.session.UnknownSessionException;

public interface IRemoteSessionService{
	public Session doReadSession(Serializable id);
    public Serializable doCreate(Session session) ;
    public Collection<Session> getActiveSessions();
    public void delete(Session session);
    public void update(Session session) throws UnknownSessionException;
    /**
     * Overloads of update and delete take an extra refreshSec interval; update may throw
     * UnknownSessionException for a session it does not recognise.
     */
    public void update(Session session, int refreshSec) throws UnknownSessionException;
    public void delete(Session session, int refreshSec);
}
