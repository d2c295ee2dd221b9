/*
 * Tracks the device audio mode as its own small number and notifies registered listeners when that
 * number changes. The constructor seeds the mode from AudioManager while the listener set is still
 * empty. release clears the listeners and stops the optional handler thread.
 */
package unnamed;

import android.media.AudioManager;
import android.os.HandlerThread;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AudioModeManager {
  public final AudioManager audioManager;
  public final CopyOnWriteArraySet listeners;

  public int mode = 1;
  public HandlerThread handlerThread;

  public AudioModeManager(AudioManager audioManager) {
    this.listeners = new CopyOnWriteArraySet<>();
    this.audioManager = audioManager;
    this.updateMode(audioManager.getMode(), true);
  }

  public final void releaseThread() {
    HandlerThread handlerThread = this.handlerThread;
    if (handlerThread != null) {
      handlerThread.quitSafely();
      this.handlerThread = null;
    }
  }

  public void removeListener(AudioModeListener listener) {
    this.listeners.remove(listener);
  }

  /**
   * Maps an AudioManager mode to the internal value: 0 becomes 2, 1 becomes 3, 2 or 5 becomes 4, 3
   * or 6 becomes 5, 4 becomes 6, and anything else becomes 1. Returns true only when the mapped
   * value differs; for example, with 3 stored, input 1 maps to 3, so the call returns false and
   * notifies no one.
   */
  public final boolean updateMode(int mode, boolean notify) {
    int newMode;
    switch (mode) {
      case 2:
      case 5: {
        newMode = 4;
        break;
      }
      case 3:
      case 6: {
        newMode = 5;
        break;
      }
      case 4: {
        newMode = 6;
        break;
      }
      case 0: {
        newMode = 2;
        break;
      }
      case 1: {
        newMode = 3;
        break;
      }
      default: {
        newMode = 1;
        break;
      }
    }
    boolean changed = this.mode != newMode;
    if (changed) {
      this.mode = newMode;
      if (notify) {
        // Copy-on-write iteration lets a listener remove itself during its own callback.
        for (AudioListener listener : (CopyOnWriteArraySet<AudioListener>) this.listeners) {
          int modeValue = this.mode;
          ((AudioModeListener) listener).onModeChanged(modeValue);
        }
      }
    }
    return changed;
  }

  @Override
  public final void finalize() throws Throwable {
    try {
      this.release();
    } finally {
      super.finalize();
    }
  }

  public void addListener(AudioModeListener listener) {
    this.listeners.add(listener);
  }

  public void release() {
    this.listeners.clear();
    this.releaseThread();
  }
}
