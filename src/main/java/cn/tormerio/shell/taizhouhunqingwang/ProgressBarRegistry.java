package cn.tormerio.shell.taizhouhunqingwang;

import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 以 id 注册、查找和删除 ProgressBar。
 */
public final class ProgressBarRegistry {

  /**
   * 存储 ProgressBar 对象的字典对象，以 Long 作为键。首次注册时才创建。
   */
  Map<Long, ProgressBar> progressBars;


  /**
   * 遍历所有已注册的条目，不做其他处理。
   */
  public final void debug() {
    if (this.progressBars != null) {
      for (Long key : this.progressBars.keySet()) {
        this.progressBars.get(key);
      }
    }
  }

  /**
   * @param id 已注册的 ProgressBar 的 id。
   * @return null 如果不存在指定 id 的对象。<br /> 对象。
   */
  public final ProgressBar findProgressBarById(long id) {
    return findProgressBarById(Long.valueOf(id));
  }

  /**
   * 如果 id 为 null 则返回 null。 
   *
   * @param id 已注册的 ProgressBar 的 id。
   * @return null 如果不存在指定 id 的对象。<br /> 对象。
   */
  public final ProgressBar findProgressBarById(Long id) {
    // Before the first put the map is null, so lookups return null.
    if (id == null || this.progressBars == null) {
      return null;
    }
    return this.progressBars.get(id);
  }

  public final int getSize() {
    return this.progressBars == null ? 0 : this.progressBars.size();
  }

  /**
   * 注册 ProgressBar。id 为负数或 progressBar 为 null 时忽略。
   *
   * @param id id to be registered into registry.
   * @param progressBar ProgressBar to be registered.
   */
  public final synchronized void putProgressBar(long id, ProgressBar progressBar) {
    // Negative ids are rejected, so zero is the smallest id that can be stored; a second put with
    // the same id replaces the earlier bar.
    if (id < 0L || progressBar == null) {
      return;
    }
    
    // Both writers are synchronized on the instance, so the map is created once.
    if (progressBars == null) {
      this.progressBars = new HashMap<Long, ProgressBar>();
    }
    synchronized (progressBars) {
      progressBars.put(id, progressBar);
    }
  }
  
  /**
   * 删除指定 id 的 ProgressBar。id 为负数时忽略。
   *
   * @param id id to be removed from registry.
   */
  public final synchronized void deleteProgressBar(long id) {
    if (id < 0L) {
      return;
    }
    if (progressBars != null && progressBars.size() > 0) {
      synchronized (progressBars) {
        // The long is boxed to Long, matching the stored keys.
        progressBars.remove(id);
      }
    }
  }
}
