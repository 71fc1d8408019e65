package logging.util;

/**
 * The old app's log under the other package some of its files name: the same as
 * {@link util.log.Logger}.
 */
public class Logger extends util.log.Logger {
    protected Logger() {
    }
}
