package com.ralnoRix;

/**
 * The epic detail page of an Epic 100 movie, named by the "url" extra. Its document has the
 * article shape, so it is shown as IQDB_CntrlZ_Activity shows an article.
 */
public class IQDBEpic100_Detail_Activity extends IQDB_CntrlZ_Activity {
}
