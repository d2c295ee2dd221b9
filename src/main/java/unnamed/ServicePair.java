/*
 * Pairs a primary service with a secondary service, and both references are fixed at construction.
 */
package unnamed;

public final class ServicePair {
  public final PrimaryService first;
  public final SecondaryService second;

  public ServicePair(PrimaryService primaryService, SecondaryService secondaryService) {
    this.first = primaryService;
    this.second = secondaryService;
  }
}
