// Stand-in for swim.structure.Value: only the member this SDK's callers use.
package swim.structure;

public final class Value {

  private static final Value ABSENT = new Value();

  private Value() {
  }

  public static Value absent() {
    return ABSENT;
  }
}
