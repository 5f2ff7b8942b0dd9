package app.core.util.noop;

/**
 * Stateless sink; consume accepts any argument, null included, with no effect.
 */
public class NoOpSink {
  // Intentionally discards its argument.
  public static void consume(Object o) {
  }
}
