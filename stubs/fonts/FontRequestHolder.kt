// Stand-in for a bundled layout engine's template storage and its error sink.
package fonts

class FontRequestHolder(val errorSink: Any?)
