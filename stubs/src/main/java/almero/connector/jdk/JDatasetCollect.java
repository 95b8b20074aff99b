// Stand-in for the Almero connector SDK: the dataset connector that the catalog's scanner drives.
package almero.connector.jdk;

import java.util.Iterator;

import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.ZeePath;

public abstract class JDatasetCollect {

    public abstract Iterator<SourcePath> doInventory();

    public abstract Iterable<SourceItem> doExtractItems(ZeePath path);
}
