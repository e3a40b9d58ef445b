package metadata;

import java.util.List;

/** A metadata file: its classes in file order. */
public final class ProtoFile {
    public final List<ProtoClass> CLASS_LIST;

    public ProtoFile(List<ProtoClass> classList) {
        this.CLASS_LIST = classList;
    }
}
