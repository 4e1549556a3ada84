/*
 * Operation base that passes 0 to BaseOperation and exposes input and output types.
 */
package unnamed;

public abstract class TypedOperation extends BaseOperation {
    public TypedOperation() {
        super(0);
    }

    public abstract InputType getInputType();

    public abstract OutputType getOutputType();
}
