// Stand-in for the Almero connector SDK: what an extraction gives, a dataset or a process.
package almero.connector.source;

public sealed interface SourceItem permits SourceDataset, SourceProcess {
}
