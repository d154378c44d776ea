/*
 * Declares vault file access: a Flow of all files, plus get, upsert and delete by id that each
 * complete through a Continuation.
 */
package com.example.securep2pmessenger.data.local;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface VaultFileDao {

    Flow<List<VaultFileEntity>> observe();

    Object get(String id, Continuation continuation);

    Object upsert(VaultFileEntity vaultFileEntity, Continuation continuation);

    Object delete(String id, Continuation continuation);
}
