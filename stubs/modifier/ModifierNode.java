package modifier; public class ModifierNode {}
