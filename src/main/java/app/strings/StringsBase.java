package app.strings;

/** Base of the StringsKt facade; the string helpers themselves live in StringsImpl and its neighbours. */
public class StringsBase {
}
