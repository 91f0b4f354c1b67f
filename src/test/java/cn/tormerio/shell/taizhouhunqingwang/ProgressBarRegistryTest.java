/*
 * Robolectric tests that ProgressBarRegistry stores bars by id, finds them by primitive or boxed
 * id, deletes them and tracks its size. They also check that bad input is ignored: negative ids,
 * null bars, null or unknown lookups, and calls on an empty registry.
 */
package cn.tormerio.shell.taizhouhunqingwang;

import static org.junit.Assert.*;

import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarRegistryTest {

  /**
   * JUnit creates a new test instance per method, so every test starts with an empty registry.
   */
  private final ProgressBarRegistry registry = new ProgressBarRegistry();

  /**
   * Robolectric's application context lets a real ProgressBar be built without a device.
   */
  private ProgressBar bar() {
    return new ProgressBar(RuntimeEnvironment.getApplication());
  }

  @Test
  public void findsRegisteredBarByLongAndBoxedId() {
    ProgressBar bar = bar();
    registry.putProgressBar(0L, bar);
    assertSame(bar, registry.findProgressBarById(0L));
    assertSame(bar, registry.findProgressBarById(Long.valueOf(0L)));
  }

  @Test
  public void deletesBar() {
    registry.putProgressBar(1L, bar());
    registry.deleteProgressBar(1L);
    assertNull(registry.findProgressBarById(1L));
  }

  @Test
  public void sizeFollowsPutsAndDeletes() {
    registry.putProgressBar(1L, bar());
    registry.putProgressBar(2L, bar());
    assertEquals(2, registry.getSize());
    registry.deleteProgressBar(1L);
    assertEquals(1, registry.getSize());
  }

  @Test
  public void debugWalksEmptyAndFilledRegistry() {
    // Passes only if walking an empty registry throws nothing.
    registry.debug();
    registry.putProgressBar(1L, bar());
    registry.debug();
  }

  @Test
  public void putIgnoresNegativeIdAndNullBarAndReplacesSameId() {
    registry.putProgressBar(-1L, bar());
    registry.putProgressBar(1L, null);
    assertEquals(0, registry.getSize());
    ProgressBar second = bar();
    // Reusing id 1 replaces the entry, so size stays 1.
    registry.putProgressBar(1L, bar());
    registry.putProgressBar(1L, second);
    assertEquals(1, registry.getSize());
    assertSame(second, registry.findProgressBarById(1L));
  }

  @Test
  public void findReturnsNullForNullUnknownOrBeforeFirstPut() {
    assertNull(registry.findProgressBarById(1L));
    registry.putProgressBar(1L, bar());
    // The cast selects the boxed overload so null reaches it.
    assertNull(registry.findProgressBarById((Long) null));
    assertNull(registry.findProgressBarById(2L));
  }

  @Test
  public void deleteIgnoresNegativeIdAndEmptyRegistry() {
    // Deleting before any put must not throw.
    registry.deleteProgressBar(1L);
    registry.putProgressBar(1L, bar());
    registry.deleteProgressBar(-1L);
    assertEquals(1, registry.getSize());
  }
}
