package Z; public class G_2 {}
