package unnamed;

/**
 * Строит URL раздела производительности приложения в консоли Firebase.
 */
public final class FirebaseConsoleUrl {
  /**
   * Both ids are inserted as given, with no encoding.
   */
  public static String buildConsoleUrl(String projectId, String appId) {
    return StringConcatUtils.concat4("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId);
  }
}
