package app;

/** Marks every function type; TypeIntrinsics accepts only objects that carry it. */
public interface FunctionMarker {
}
