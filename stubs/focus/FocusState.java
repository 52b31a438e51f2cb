package focus; public class FocusState {}
