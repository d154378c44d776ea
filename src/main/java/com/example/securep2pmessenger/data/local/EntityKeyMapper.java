/*
 * Maps one input object to a key, label, count or Unit, choosing the branch by the kind given to
 * the constructor. Each branch casts the argument to its own type, null-checks it and reads an id,
 * body, key or prefixed id from it. Other branches count the non-blank members of a group's
 * comma-separated member list, build a tagged id, or format a byte as hex. A few branches hand the
 * object to a DAO helper, and some only check it and return Unit.
 */
package com.example.securep2pmessenger.data.local;

import collections.FileListFactory;

import util.IdGenerator;

import app.mesh.MemberPosition;
import app.mesh.MeshPeer;

import com.example.securep2pmessenger.model.ChatMessage;
import com.example.securep2pmessenger.model.PliusC3Contact;

import database.SupportDatabase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import entries.KeyedEntry;

import text.StringUtils;

import format.StringConcat;

import tags.TaggedId;

import kotlin.Unit;

import app.groupcall.Participant;

// Key, label and count selectors, chosen by kind.
public final class EntityKeyMapper implements Function1 {
    /**
     * Fixed at construction and read on every invoke call, so one instance always applies the same
     * branch.
     */
    public final int kind;

    public EntityKeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type that branch expects, so passing the wrong type for the
        // kind throws ClassCastException before any work is done.
        switch (this.kind) {
            case 0:
                return NotesDao_Impl.callGetAllForExport((g2.a) obj);
            case 1:
                return VaultFileDao_Impl.queryObserve((sqlite.SupportDatabase) obj);
            case 2: {
                Byte value = (Byte) obj;
                // %02x gives two lowercase hex digits, and a negative Byte is shown as its
                // unsigned value: 10 becomes "0a" and -1 becomes "ff".
                return String.format("%02x", value);
            }
            case 3:
                // Cases 3 to 5 and 25 to 28 only null-check the argument and return Unit.INSTANCE.
                Intrinsics.checkNotNullParameter((StatusEntity) obj, "it");
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 6: {
                ChatMessage message = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                // Case 8 returns the same body as case 6.
                return message.getBody();
            }
            case 7: {
                ChatMessage message = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                return message.getId();
            }
            case 8: {
                ChatMessage message = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                return message.getBody();
            }
            case 9: {
                PliusC3Contact contact = (PliusC3Contact) obj;
                Intrinsics.checkNotNullParameter(contact, "it");
                return contact.getId();
            }
            case 10: {
                PliusC3Contact contact = (PliusC3Contact) obj;
                Intrinsics.checkNotNullParameter(contact, "it");
                // Cases 10, 11, 13, 14 and the default pass a different prefix ("c_", "g_",
                // "pending_", "group_", "pg_") with the id to IdGenerator.concat, so keys from
                // different branches differ by prefix.
                return IdGenerator.concat("c_", contact.getId());
            }
            case 11: {
                GroupEntity entity = (GroupEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                return IdGenerator.concat("g_", entity.getGroupId());
            }
            case 12: {
                GroupEntity entity = (GroupEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                // Counts the non-blank members of the comma-separated list.
                String membersCsv = entity.getMembersCsv();
                int count = 0;
                // Blank entries are skipped, so for "a, ,b" the pieces "a", " " and "b" give a
                // count of 2.
                List list = StringUtils.split(membersCsv, new String[]{","}, 0, 6);
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // The count can only go negative by wrapping past Integer.MAX_VALUE, and
                        // only then is throwCountOverflow called.
                        if (!StringUtils.isBlank((String) iterator.next()) && ++count < 0) {
                            FileListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The count is returned boxed as an Integer; a list with only blank entries gives
                // 0.
                return count;
            }
            case 13: {
                GroupEntity entity = (GroupEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                return IdGenerator.concat("pending_", entity.getGroupId());
            }
            case 14: {
                GroupEntity entity = (GroupEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                return IdGenerator.concat("group_", entity.getGroupId());
            }
            case 15: {
                TaggedId tagged = (TaggedId) obj;
                Intrinsics.checkNotNullParameter(tagged, "it");
                String tag = tagged.tag;
                // With no tag the result is the id alone; id "abc" with tag "x" gives the parts
                // "abc" and "#x".
                String suffix = tag != null ? "#".concat(tag) : "";
                return StringConcat.build(new StringBuilder(), tagged.id, suffix);
            }
            case 16: {
                MeshPeer peer = (MeshPeer) obj;
                Intrinsics.checkNotNullParameter(peer, "it");
                return "peer-" + peer.id;
            }
            case 17: {
                MemberPosition position = (MemberPosition) obj;
                Intrinsics.checkNotNullParameter(position, "it");
                return "pos-" + position.memberId;
            }
            case 18: {
                CalendarEventEntity entity = (CalendarEventEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                return entity.getId();
            }
            case 19: {
                PliusC3Contact contact = (PliusC3Contact) obj;
                Intrinsics.checkNotNullParameter(contact, "it");
                return contact.getId();
            }
            case 20: {
                KeyedEntry entry = (KeyedEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.key;
            }
            case 21: {
                CallHistoryEntity entity = (CallHistoryEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                return entity.getId();
            }
            case 22: {
                Participant participant = (Participant) obj;
                Intrinsics.checkNotNullParameter(participant, "it");
                return participant.userId;
            }
            case 23: {
                Participant participant = (Participant) obj;
                Intrinsics.checkNotNullParameter(participant, "it");
                return participant.userId;
            }
            case 24: {
                GroupEntity entity = (GroupEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                // Counts the non-blank members of the comma-separated list.
                String membersCsv = entity.getMembersCsv();
                int count = 0;
                // Same counting as case 12: only non-blank comma-separated entries add to the
                // count.
                List list = StringUtils.split(membersCsv, new String[]{","}, 0, 6);
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!StringUtils.isBlank((String) iterator.next()) && ++count < 0) {
                            FileListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return count;
            }
            case 25:
                Intrinsics.checkNotNullParameter((GroupEntity) obj, "it");
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((GroupEntity) obj, "it");
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((GroupEntity) obj, "it");
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((GroupEntity) obj, "it");
                return Unit.INSTANCE;
            // The default handles kind 29 and every other value not listed above, including
            // negative ones.
            default: {
                GroupEntity entity = (GroupEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                return IdGenerator.concat("pg_", entity.getGroupId());
            }
        }
    }
}
