package ixvilix.session2;

public interface Callback {
}
