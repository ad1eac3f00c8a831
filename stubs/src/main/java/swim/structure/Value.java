// Stand-in for swim.structure.Value: only the member this SDK's callers use.
package swim.structure;

public class Value {

  public static Value absent() {
    return new Value();
  }
}
