/*
 * Single-method callback interface that receives one ResultData value.
 */
package unnamed;
import ru.evtatia.sdk.auth.ResultData;

public interface ResultCallback4 {
  void onResult(ResultData data);
}
