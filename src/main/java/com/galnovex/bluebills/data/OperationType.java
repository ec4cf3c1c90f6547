package com.galnovex.bluebills.data;

/**
 * Kinds of Operation. The type is fixed when the Operation is constructed.
 */
public enum OperationType {
    Insert,
    Delete,
    Rename,
    Sync,
    Ocr,
    Progress,
    Error
}
