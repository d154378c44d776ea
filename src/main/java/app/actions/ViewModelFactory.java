package app.actions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import app.contacts.ContactRepository;
import app.contacts.ContactRequestRepository;
import app.requests.ContactRequestsViewModel;
import app.viewmodels.ChatListViewModel;
import app.viewmodels.ContactsViewModel;

// The home screen's view-model factories: 0 the chat list, 1 the contacts, 2 the contact requests.
public final class ViewModelFactory implements f0_2 {
    public final int kind;
    public final Object repository;

    public ViewModelFactory(int kind, Object repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public ViewModel a(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new ChatListViewModel((ContactRepository) this.repository);
            case 1:
                return new ContactsViewModel((ContactRepository) this.repository);
            default:
                return new ContactRequestsViewModel((ContactRequestRepository) this.repository);
        }
    }
}
