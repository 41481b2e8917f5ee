// Replacement for ZBar's Android binding (com.yanzhenjie.zbar), whose native libraries cannot load
// on these machines: the symbols that the last scan found.
package com.yanzhenjie.zbar;

import java.util.ArrayList;

public class SymbolSet extends ArrayList<Symbol> {
}
