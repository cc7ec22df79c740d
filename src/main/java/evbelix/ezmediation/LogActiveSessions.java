/*
 * Logs the number of keys in the local cache's EZCLIMBEANS category, then one line per CLI session
 * with its key, last access time and a busy marker; the incoming event is not read.
 */
package evbelix.ezmediation;

import com.obviro.mbeans.IOWLocalCacheMBean;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.runtime.AbstractRule;
import com.evbelix.ezcli.mbean.OWCLICacheEntry;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.log4j.Logger;

import evbelix.common.event;

public class LogActiveSessions extends AbstractRule<event> implements Serializable {

  private static Logger log4j = Logger.getLogger( LogActiveSessions.class );

  static final String CATEGORY_NAME = "EZCLIMBEANS";

  public LogActiveSessions() {
    super( event.class);
  }

  public void runRule( event pParamSet)
    throws Exception {
    try {
      IOWLocalCacheMBean _cache = OWLocalCacheMBean.getInstance();
      StringBuilder buffer = new StringBuilder();
      Set<String> _entries = _cache.keySet(CATEGORY_NAME);
      log4j.info("CLI session cache size: " + _entries.size());
      for(String _authKey : _entries ) {
        OWCLICacheEntry _entry = (OWCLICacheEntry)_cache.get(CATEGORY_NAME, _authKey);
        if(null == _entry) {
          // One builder is reused across keys; setLength(0) clears the previous key's text.
          buffer.setLength(0);
          buffer.append("CLISession ").append(_authKey).append(" - no session data");
          log4j.debug(buffer.toString());
          continue;
        }
        buffer.setLength(0);
        buffer.append("CLISession ").append(_authKey).append(" last access: ");
        // A lastTouch of 0 or less prints n/a; a positive value is read as epoch milliseconds, so
        // 0 gives n/a rather than a 1970 date.
        buffer.append(_entry.getLastTouch()>0 ? new Date(_entry.getLastTouch()) : "n/a");
        if(_entry.isBusy()) {
          buffer.append(" [BUSY]");
        }        
        log4j.info(buffer.toString());
      }
    }
    catch (Exception _e) {
      // Any failure, including a cached value that is not an OWCLICacheEntry, stops the loop and
      // is logged as a warning, not rethrown.
      log4j.warn("Failed to access local cache storage", _e);
    }
  }
}
