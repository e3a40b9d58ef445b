package resolver;

/** What the class data was read from, handed on with it (the binary, its metadata version...). */
public interface ClassSource {
}
