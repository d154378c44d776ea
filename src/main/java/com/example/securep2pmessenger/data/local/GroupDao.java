package com.example.securep2pmessenger.data.local;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Groups by groupId. observeAll emits the joined groups, observePending the ones still pending.
 */
public interface GroupDao {
    Object upsert(GroupEntity group, Continuation $completion);

    Object delete(String groupId, Continuation $completion);

    Object getAll(Continuation $completion);

    Object getById(String groupId, Continuation $completion);

    Flow<List<GroupEntity>> observeAll();

    Object setPending(String groupId, boolean pending, Continuation $completion);

    Flow<List<GroupEntity>> observePending();
}
